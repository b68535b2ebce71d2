/*
 * Shows a merchant's cards as one page of a pager and offers a route to an add-card screen.
 * setPagerInfo has to run before onCreateView: it supplies the pager, the page index and mchNo
 * that the view registration and routing use. onCreateView inflates the layout, registers it with
 * the pager, wires the adapter and creates the presenter. onStart then asks the presenter to load
 * cards, and showCards is the CardListView callback that takes a list.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TextListBinding2;
import com.alibaba.android.arouter.launcher.ARouter;
import app.bankcard.view.CardListView;
import app.ui.adapter.CardAdapter;
import app.ui2.AppUtils;
import app.workbench.presenter.CardListPresenter;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.workbench.model.bean.Card;

import java.util.List;

/**
 * Card list page of a merchant, with an entry to add a card.
 */
public class CardListFragment extends BaseFragment implements CardListView {

    private CardListPresenter cardPresenter;

    private TextListBinding2 binding;

    private CardAdapter cardAdapter;

    /**
     * Index at which onCreateView adds this page's root view to the pager.
     */
    private int position;

    /**
     * Merchant number passed to the add-card route and returned by getMchNo; it stays null if
     * setPagerInfo was never called.
     */
    private String mchNo;

    private CustomScrollViewPager viewPager;

    // ==================== MVP presenter creation ====================

    private void initPresenter() {
        cardPresenter = new CardListPresenter(this);

    }

    // ==================== Initialization ====================

    private void initAdapter() {
        cardAdapter = new CardAdapter(getContext());
        binding.list.setAdapter(cardAdapter);
        // The list height is recomputed here for the empty adapter and again in showCards after
        // every data change.
        AppUtils.setListViewHeightByChildren(binding.list);
        // Event binding
        binding.title.setOnClickListener(view -> openAddCard(view));
    }

    private void openAddCard(View view) {
        // Routes with mchNo as the "mchNo" string extra.
        ARouter.getInstance().build("/jst/org/addcard").withString("mchNo", mchNo).navigation();
    }

    // ==================== CardListView interface ====================

    @Override
    public void showCards(List<Card> cards) {
        cardAdapter.setCards(cards);
        // Notify first so the adapter's rows reflect the new list before the height is measured
        // from its children.
        cardAdapter.notifyDataSetChanged();
        AppUtils.setListViewHeightByChildren(binding.list);
    }

    @Override

    public String getMchNo() {
        return mchNo;
    }

    // ==================== Fragment lifecycle ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TextListBinding2.inflate(inflater, container,false);
        // Register the page view with the pager
        if (viewPager != null) {
            // Skipped when no pager was supplied, in which case only the returned root view is
            // shown.
            viewPager.addPage(binding.getRoot(), position);
        }
        initAdapter();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so returning to this fragment from another screen reloads the cards.
        cardPresenter.loadCards();
    }

    // ==================== Public methods ====================

    /**
     * Set the pager reference information.
     */
    public void setPagerInfo(CustomScrollViewPager viewPager, int position, String mchNo) {
        this.viewPager = viewPager;
        this.position = position;
        this.mchNo = mchNo;
    }

    @Override
    public void onPageReady() {
    }
}
