// Stand-in for the B4XComboBox custom view: main_2 only creates it in _globals.
package produtor.online;

public class b4xcombobox {
}
