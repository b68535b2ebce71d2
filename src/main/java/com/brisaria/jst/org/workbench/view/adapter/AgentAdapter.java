/*
 * Supplies one row per Agent to an Android list widget, showing each agent's name and, when a
 * listener is set, passing the tapped row's Agent to it. The list arrives through setAgents and
 * must be set before the widget asks for rows, since getCount and getView read it with no null
 * check. The listener is read while each row is built, so only rows built after
 * setOnItemClickListener carry a click handler.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Agent;

import java.util.List;

public class AgentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the list set by setAgents, or null before that call; the adapter keeps the caller's
     * list rather than a copy of its own.
     */
    public List<Agent> agents;
    private AgentItemClickListener itemClickListener;

    public AgentAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return agents.size();
    }

    public Object getItem(int position) {
        return agents.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an agent's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never used, so each row gets its
        // own holder and its own click handler.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_with_right, null, false);
        ButterKnife.bind(this, view);
        ViewHolder holder = new ViewHolder(view);
        // Declared final so the anonymous click handler can capture this row's agent.
        final Agent agent = agents.get(position);

        holder.itemTitle.setText(agent.getAgentName());
        // With no listener set, the row gets no click handler at all.
        if (itemClickListener != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(agent);
                }
            });
        }
        return view;
    }

    public void setAgents(List<Agent> agents) {
        this.agents = agents;
    }

    static class ViewHolder {
        TextView itemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(AgentItemClickListener listener){
        itemClickListener = listener;
    }

    public interface AgentItemClickListener{
        void onItemClick(Agent agent);
    }
}
