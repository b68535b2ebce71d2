/*
 * Supplies one row per Card to an Android list widget, showing bank name, card number, holder name
 * and creation time. The list starts empty and is replaced wholesale by setCards; each getView
 * call inflates a fresh row, binds its holder and fills it from the card at that position. The
 * rows take no clicks.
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
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.workbench.model.bean.Card;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CardAdapetr extends BaseAdapter {
    private Context context;
    private List<Card> cards;


    public CardAdapetr(Context context) {
        this.context = context;
        // Starting with an empty list lets getCount return 0 before setCards is ever called.
        this.cards = new ArrayList<>();
    }

    public void setCards(List<Card> cards) {
        // Swaps in the caller's list as it is. No change notification is sent here, so the caller
        // must refresh the widget itself.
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
        // Positions serve as ids, so they shift whenever the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every position and convertView is not used.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bank, null, false);
        ViewHolder holder = new ViewHolder(itemView);
        Card card = cards.get(position);

        holder.cardName.setText(card.getBankName());
        // The card number is shown only after passing through MaskUtils.mask.
        holder.cardNum.setText(MaskUtils.mask(card.getCardNo()));
        holder.cardHolder.setText(card.getCardholderName());
        // A new formatter is built for each row, so no formatter instance is shared between rows.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The creation time is turned into a Long and formatted as milliseconds since the epoch in
        // the device time zone; for example, 0 shows as 1970-01-01 00:00:00 on a UTC device.
        holder.cardTime.setText(sdf.format(Long.valueOf(card.getCreTime())));

        return itemView;
    }

    static class ViewHolder {
        TextView cardName;
        TextView cardStatus;
        TextView cardTime;
        TextView cardHolder;
        TextView cardNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
