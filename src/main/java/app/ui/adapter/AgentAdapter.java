/*
 * Feeds a list of Agent objects to a ListView-style widget as single-text rows showing each
 * agent's name, and hands a tapped row's Agent to an optional AgentSelectListener. The list and
 * the listener are both supplied through setters after construction, so both must be in place
 * before the widget asks for rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.Agent;

import app.binding.SingleTextBinding2;

import java.util.List;

public class AgentAdapter extends BaseAdapter {

    /**
     * Must be set through setAgents before the adapter is attached, because getCount reads its
     * size with no null check.
     */
    public List<Agent> agents;
    private Context context;
    private AgentSelectListener listener;

    public AgentAdapter(Context context) {
        this.context = context;
    }

    public interface AgentSelectListener {
        void onAgentSelected(Agent agent);
    }

    public void setAgents(List<Agent> agents) {
        this.agents = agents;
    }

    public void setListener(AgentSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return agents.size();
    }

    @Override
    public Object getItem(int i) {
        return agents.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SingleTextBinding2 binding = SingleTextBinding2.inflate(LayoutInflater.from(context), viewGroup, false);
        final Agent agent = agents.get(i);
        binding.textView.setText(agent.getAgentName());
        // The click handler is attached only if a listener was already set when this row was
        // built; rows created earlier stay without one.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAgentSelected(agent);
                }
            });
        }
        return binding.getRoot();
    }
}
