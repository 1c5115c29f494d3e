// Stand-in for fj.dropdownmenu.lib.pojo.DropdownItemObject (dropdown menu library): one row of a
// dropdown column. Only the members the app uses.
package fj.dropdownmenu.lib.pojo;

/**
 * A dropdown row: id picks the row out as the selected one, text is shown, value is the caller's.
 */
public class DropdownItemObject {
    public int id;
    public String text;
    public String value;

    public DropdownItemObject(int id, String text, String value) {
        this.id = id;
        this.text = text;
        this.value = value;
    }
}
