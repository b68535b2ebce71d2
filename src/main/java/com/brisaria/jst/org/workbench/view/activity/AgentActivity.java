/*
 * Searchable picker that lists agents and returns the one tapped to the caller. AgentPresenter
 * loads the list on every onStart, and the full result is kept in agents. Typing, or pressing the
 * keyboard search action, filters that list by a substring of the agent name and shows the matches
 * in the adapter. Selecting an agent puts it in the result intent under "agent" with result code
 * 2000 and closes the screen.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.binding.SearchListBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui.adapter.AgentAdapter;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.AgentPresenter;
import app.workbench.view.AgentListView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Agent;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends BaseActivity implements AgentListView {

    private SearchListBinding binding;
    private AgentPresenter presenter;
    private AgentAdapter agentAdapter;
    /**
     * Full unfiltered list. showAgents replaces it, and filterAgents always filters from it, so
     * narrowing a search does not compound on earlier matches.
     */
    private List<Agent> agents;



    private void initPresenter(){
        this.presenter = new AgentPresenter(this);
    }

    private void initViews(){
        binding.header.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        // The adapter starts on an empty list, so the screen can render before loadAgents answers.
        this.agents = new ArrayList<>();
        this.agentAdapter = new AgentAdapter(this);
        this.agentAdapter.setAgents(agents);
        binding.resultList.setAdapter(agentAdapter);
        this.agentAdapter.setListener(new AgentAdapter.AgentSelectListener() {
            @Override
            public void onAgentSelected(Agent agent) {
                Intent i = new Intent();
                i.putExtra("agent", agent);
                // The caller detects a selection by result code 2000 and reads the agent from the
                // "agent" extra.
                setResult(2000, i);
                finish();
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = binding.searchInput.getText().toString();
                filterAgents(key);
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the search action: it hides the keyboard, runs the filter again and
                // returns true to consume the event. Any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);

                    String key = binding.searchInput.getText().toString();
                    filterAgents(key);

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test on getAgentName; for example, the key "ab"
     * matches "xaby" but not "AB". An empty or null key hands the adapter the full list itself
     * rather than a copy.
     */
    private void filterAgents(String key){
        List<Agent> items = new ArrayList<>();
        if(key != null && !"".equals(key)){
            for(Agent agent : this.agents){
                if(agent.getAgentName().indexOf(key) != -1){
                    items.add(agent);
                }
            }
        }else{
            items = this.agents;
        }

        this.agentAdapter.setAgents(items);
        this.agentAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the adapter to the full list. Text already in the search box is therefore not applied
     * to newly loaded results until it changes again.
     */
    @Override
    public void showAgents(List<Agent> list) {
        agents = list;
        this.agentAdapter.setAgents(list);
        this.agentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAgentEmpty() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenter();
    }

    /**
     * Loading in onStart refetches the list each time the screen becomes visible again, for
     * example on return from another screen. The presenter already exists because onCreate runs
     * first.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadAgents();
    }
}
