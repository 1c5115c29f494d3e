// Stand-in for fj.dropdownmenu.lib.concat.DropdownI (dropdown menu library): the listener types of
// the dropdown columns. Only the member the app uses.
package fj.dropdownmenu.lib.concat;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

/**
 * Listeners of the dropdown columns.
 */
public interface DropdownI {

    /** Told the row picked in a single-choice column. */
    interface SingleRow {
        void onSingleChanged(DropdownItemObject item);
    }
}
