// Stand-in for fj.dropdownmenu.lib.view.DropdownColumnView (dropdown menu library): the list a
// DropdownButton drops down. Own code; only the members the app calls.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;

/**
 * A single-choice list, closed until its button is tapped. show() fills it and writes the
 * selected row's text on the button; picking a row checks it, writes its text on the button,
 * closes the list and tells the SingleRow listener.
 */
public class DropdownColumnView extends ListView {
    private DropdownI.SingleRow singleRow;
    private List<DropdownItemObject> rows = new ArrayList<>();
    private int selectedId;
    private DropdownButton button;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setVisibility(GONE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DropdownItemObject item = rows.get(position);
                selectedId = item.id;
                if (button != null) {
                    button.setText(item.text);
                }
                DropdownUtils.closeAll(getRootView());
                if (singleRow != null) {
                    singleRow.onSingleChanged(item);
                }
            }
        });
    }

    public DropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        return this;
    }

    /** The rows, and the id of the row that starts selected. */
    public DropdownColumnView setSingleRowList(List<DropdownItemObject> rows, int selectedId) {
        this.rows = rows;
        this.selectedId = selectedId;
        return this;
    }

    /** The button that opens and closes this list and shows the pick. */
    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getVisibility() == VISIBLE) {
                    DropdownUtils.closeAll(getRootView());
                } else {
                    DropdownUtils.open(DropdownColumnView.this);
                }
            }
        });
        return this;
    }

    /** Fills the list and marks the selected row; the list stays closed. */
    public void show() {
        List<String> texts = new ArrayList<>();
        for (DropdownItemObject row : rows) {
            texts.add(row.text);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).id == selectedId) {
                setItemChecked(i, true);
                if (button != null) {
                    button.setText(rows.get(i).text);
                }
            }
        }
    }
}
