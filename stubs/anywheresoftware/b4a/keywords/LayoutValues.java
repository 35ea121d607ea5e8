// Stand-in for B4A's runtime (LayoutValues): the screen values that a designer script is run for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
