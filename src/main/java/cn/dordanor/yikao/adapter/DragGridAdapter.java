package cn.dordanor.yikao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter for a DragGridView. It shows the items of the list it was given (the same list object,
 * so the caller's list follows the reordering), hides the cell of the item being dragged, and
 * moves an item to a new position when the grid asks. Subclasses build each cell in getItemView.
 */
public abstract class DragGridAdapter<T> extends BaseAdapter {

    private final List<T> list;
    private int hidePosition = AdapterView.INVALID_POSITION;

    public DragGridAdapter(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getItemView(position, convertView, parent);
        view.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * Marks the cell left empty while its item is dragged; INVALID_POSITION shows every cell.
     */
    public void setHidePosition(int position) {
        hidePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Moves the item at from to position to, shifting the items between by one; the empty cell
     * moves with it.
     */
    public void reorderItems(int from, int to) {
        T item = list.remove(from);
        list.add(to, item);
        if (hidePosition == from) {
            hidePosition = to;
        }
        notifyDataSetChanged();
    }
}
