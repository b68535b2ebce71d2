/*
 * Turns an inflated edit_list layout into one object that exposes twenty typed child views plus
 * its LinearLayout root. Callers get an instance in one of two ways: through either inflate
 * overload, which both end in bind, or by calling bind on a root they already hold. bind resolves
 * the twenty ids one after another and calls the private constructor only when all of them are
 * found. As a result, a caller holding an instance can use every field without null checks. The
 * first id that does not resolve is turned into its resource name and thrown as a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * Views of the device statistics screen (StatisticsActivity): search, date, own summary and the
 * per-sub-agent table, each switchable between terminal counts and trade amount.
 */
public final class EditListBinding2 implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * This field and every public view below are final and are assigned once by the constructor.
   * bind never passes null for any of them.
   */
  @NonNull
  public final HeadView titleBar;
  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final TextView searchButton;
  @NonNull
  public final TextView dateText;
  /**
   * Typed as a LinearLayout, not a Button, and its caption is the separate summarySwitchText
   * field. tableSwitchButton and tableSwitchText below repeat the same pairing.
   */
  @NonNull
  public final LinearLayout summarySwitchButton;
  @NonNull
  public final TextView summarySwitchText;
  @NonNull
  public final LinearLayout terminalTitleLayout;
  @NonNull
  public final LinearLayout tradeTitleLayout;
  @NonNull
  public final TextView agentNameText;
  @NonNull
  public final LinearLayout terminalCountLayout;
  @NonNull
  public final TextView totalCountText;
  @NonNull
  public final TextView bindCountText;
  @NonNull
  public final TextView activateCountText;
  @NonNull
  public final TextView merchantCountText;
  @NonNull
  public final TextView tradeAmountText;
  @NonNull
  public final LinearLayout tableSwitchButton;
  @NonNull
  public final TextView tableSwitchText;
  @NonNull
  public final LinearLayout terminalHeaderLayout;
  @NonNull
  public final LinearLayout tradeHeaderLayout;
  /**
   * bind only locates this view and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private EditListBinding2(@NonNull LinearLayout rootView, @NonNull HeadView titleBar, @NonNull EditText searchEdit, @NonNull TextView searchButton, @NonNull TextView dateText, @NonNull LinearLayout summarySwitchButton, @NonNull TextView summarySwitchText, @NonNull LinearLayout terminalTitleLayout, @NonNull LinearLayout tradeTitleLayout, @NonNull TextView agentNameText, @NonNull LinearLayout terminalCountLayout, @NonNull TextView totalCountText, @NonNull TextView bindCountText, @NonNull TextView activateCountText, @NonNull TextView merchantCountText, @NonNull TextView tradeAmountText, @NonNull LinearLayout tableSwitchButton, @NonNull TextView tableSwitchText, @NonNull LinearLayout terminalHeaderLayout, @NonNull LinearLayout tradeHeaderLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.dateText = dateText;
    this.summarySwitchButton = summarySwitchButton;
    this.summarySwitchText = summarySwitchText;
    this.terminalTitleLayout = terminalTitleLayout;
    this.tradeTitleLayout = tradeTitleLayout;
    this.agentNameText = agentNameText;
    this.terminalCountLayout = terminalCountLayout;
    this.totalCountText = totalCountText;
    this.bindCountText = bindCountText;
    this.activateCountText = activateCountText;
    this.merchantCountText = merchantCountText;
    this.tradeAmountText = tradeAmountText;
    this.tableSwitchButton = tableSwitchButton;
    this.tableSwitchText = tableSwitchText;
    this.terminalHeaderLayout = terminalHeaderLayout;
    this.tradeHeaderLayout = tradeHeaderLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams. Attaching happens
    // separately because inflate with attach set to true would return the parent, not the root
    // that bind needs. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListBinding2 bind(@NonNull View rootView) {
    // Updated before every lookup, so when a check breaks out it still holds the id of the view
    // that was not found. The error message is built from that id.
    int id;
    // A break from any check skips the return and falls through to the throw. Lookups run in field
    // order, so if several views are missing, only the first one is named.
    missingId: {
      id = R.id.titleBar;
      // findChildViewById searches rootView's children and their descendants. It returns null when
      // no descendant has the id, or when rootView is not a ViewGroup. If a view with the id
      // exists but is not a HeadView, the assignment throws ClassCastException instead of reaching
      // the missing-view error.
      HeadView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.summarySwitchButton;
      LinearLayout summarySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (summarySwitchButton == null) {
        break missingId;
      }

      id = R.id.summarySwitchText;
      TextView summarySwitchText = ViewBindings.findChildViewById(rootView, id);
      if (summarySwitchText == null) {
        break missingId;
      }

      id = R.id.terminalTitleLayout;
      LinearLayout terminalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalTitleLayout == null) {
        break missingId;
      }

      id = R.id.tradeTitleLayout;
      LinearLayout tradeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleLayout == null) {
        break missingId;
      }

      id = R.id.agentNameText;
      TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.terminalCountLayout;
      LinearLayout terminalCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalCountLayout == null) {
        break missingId;
      }

      id = R.id.totalCountText;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.bindCountText;
      TextView bindCountText = ViewBindings.findChildViewById(rootView, id);
      if (bindCountText == null) {
        break missingId;
      }

      id = R.id.activateCountText;
      TextView activateCountText = ViewBindings.findChildViewById(rootView, id);
      if (activateCountText == null) {
        break missingId;
      }

      id = R.id.merchantCountText;
      TextView merchantCountText = ViewBindings.findChildViewById(rootView, id);
      if (merchantCountText == null) {
        break missingId;
      }

      id = R.id.tradeAmountText;
      TextView tradeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountText == null) {
        break missingId;
      }

      id = R.id.tableSwitchButton;
      LinearLayout tableSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (tableSwitchButton == null) {
        break missingId;
      }

      id = R.id.tableSwitchText;
      TextView tableSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tableSwitchText == null) {
        break missingId;
      }

      id = R.id.terminalHeaderLayout;
      LinearLayout terminalHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tradeHeaderLayout;
      LinearLayout tradeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new EditListBinding2((LinearLayout) rootView, titleBar, searchEdit, searchButton, dateText, summarySwitchButton, summarySwitchText, terminalTitleLayout, tradeTitleLayout, agentNameText, terminalCountLayout, totalCountText, bindCountText, activateCountText, merchantCountText, tradeAmountText, tableSwitchButton, tableSwitchText, terminalHeaderLayout, tradeHeaderLayout, recyclerView);
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/dateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
