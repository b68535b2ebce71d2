/*
 * Gathers the layout_refresh_list layout into public final fields: a SmartRefreshLayout, a
 * RecyclerView, a search EditText and Button, a HeadView, four containers (three of them paired
 * with a label) and a submit Button. inflate builds the layout and hands its root to bind. bind
 * resolves thirteen required ids in a fixed order and returns a binding only when each one is
 * found; otherwise it throws naming the first missing id. Callers then reach the widgets through
 * the fields and the root through getRoot.
 */
package app.binding;

import com.brisaria.jst.org.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * The constructor is private, so every instance comes through bind and has all thirteen views set.
 */
public final class RefreshListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh layout and the recycler are separate fields. bind only checks that both exist
   * under the root, not how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchButton is looked up before searchInput, so if both are absent the error names the
   * button.
   */
  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeadView headView;

  /**
   * The first, second and third containers are each followed in bind by a label lookup.
   * fourthContainer has no label field.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout fourthContainer;

  /**
   * Looked up last, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final Button submitButton;

  /**
   * The constructor takes fourteen views by position. Containers and labels share types, so a
   * swapped argument compiles; the order must match the return in bind.
   */
  private RefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button searchButton, @NonNull EditText searchInput, @NonNull HeadView headView,
      @NonNull LinearLayout firstContainer, @NonNull TextView firstLabel,
      @NonNull LinearLayout secondContainer, @NonNull TextView secondLabel,
      @NonNull LinearLayout thirdContainer, @NonNull TextView thirdLabel,
      @NonNull LinearLayout fourthContainer, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.headView = headView;
    this.firstContainer = firstContainer;
    this.firstLabel = firstLabel;
    this.secondContainer = secondContainer;
    this.secondLabel = secondLabel;
    this.thirdContainer = thirdContainer;
    this.thirdLabel = thirdLabel;
    this.fourthContainer = fourthContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. attachToParent is honoured by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.refreshLayout;
      // The variable's type fixes the cast, so a view under this id that is not a
      // SmartRefreshLayout fails with ClassCastException; it is not reported as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.headView;
      // Read from R.id.headView, the same id ProfileDetailBinding uses for its header field.
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new RefreshListBinding((LinearLayout) rootView, refreshLayout, recyclerView,
          searchButton, searchInput, headView, firstContainer, firstLabel, secondContainer,
          secondLabel, thirdContainer, thirdLabel, fourthContainer, submitButton);
    }
    // Converts the numeric id into a package:id/entry name. For example, a missing submitButton
    // gives a name ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that no binding exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
