/*
 * Feeds a two-level list in which each top-level City is a group and the entries of its
 * getCityList are that group's children, with both levels showing a name. Group and child rows are
 * recycled through convertView, each with a holder stored in the view's tag. The holder type read
 * back must therefore match the layout inflated for that level. Ids are plain positions and are
 * reported as stable.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.City;

import java.util.List;

public class CityExpandableAdapter extends BaseExpandableListAdapter {

    private List<City> cities;

    public CityExpandableAdapter() {
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public int getGroupCount() {
        // Before setCities runs the list is null, and this yields zero groups, so the widget asks
        // for nothing else.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry counts as having no children; otherwise the count is the size of that
        // group's nested city list.
        return cities.get(groupPosition) != null ? cities.get(groupPosition).getCityList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cities.get(groupPosition).getCityList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group, so child 0 of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CityGroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_city_group_layout, parent, false);
            holder = new CityGroupViewHolder(convertView);
            holder.nameView = convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set on its tag when it was created, so no
            // view lookup runs again.
            holder = (CityGroupViewHolder) convertView.getTag();
        }
        holder.nameView.setText(cities.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CityChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_city_child_layout, parent, false);
            holder = new CityChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityChildViewHolder) convertView.getTag();
        }
        // Reads the child from the group's nested list, so both positions must fall within the
        // counts reported above.
        holder.nameView.setText(cities.get(groupPosition).getCityList().get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class CityGroupViewHolder {
        TextView nameView;

        public CityGroupViewHolder(View convertView) {
            nameView = convertView.findViewById(R.id.tv_city_name);
        }
    }

    static class CityChildViewHolder {
        TextView nameView;

        public CityChildViewHolder(View convertView) {
            nameView = convertView.findViewById(R.id.tv_city_child_name);
        }
    }
}
