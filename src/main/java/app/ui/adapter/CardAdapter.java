/*
 * Shows saved bank cards in a list. Each row carries the cardholder name, the bank name, the card
 * number run through the masking formatter, and the creation time as yyyy-MM-dd HH:mm:ss. The list
 * starts empty, so the adapter reports zero rows until setCards supplies one.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.Card;

import app.binding.StatsBinding;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardAdapter extends BaseAdapter {

    private Context context;

    private List<Card> cards;

    public CardAdapter(Context context) {
        this.context = context;
        cards = new ArrayList<>();
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // between rows.
        StatsBinding vb = StatsBinding.inflate(LayoutInflater.from(context), parent, false);

        Card card = cards.get(position);
        vb.secondText.setText(card.getBankName());
        vb.thirdText.setText(MaskUtils.formatBankNo(card.getCardNo()));
        vb.firstText.setText(card.getCardholderName());

        // The pattern has no text fields, so Locale.CHINA only fixes digits and symbols; the time
        // is rendered in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        vb.fourthText.setText(sdf.format(card.getCreTime()));
        return vb.getRoot();
    }
}
