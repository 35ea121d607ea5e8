// Stand-in for B4A's runtime (B4AActivity): what an activity of the app offers the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
