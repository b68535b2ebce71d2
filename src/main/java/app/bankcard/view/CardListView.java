package app.bankcard.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Card;

import java.util.List;

/**
 * A merchant's authenticated credit cards (CardListFragment, tab 4 of the merchant detail; CardListPresenter).
 */
public interface CardListView extends LoadingView {
    String getMchNo();//商户号

    void showCards(List<Card> cards);//显示信用卡列表

    void onPageReady();//列表为空或加载失败
}
