/*
 * Binds the activity_guide layout, whose root is a RelativeLayout. inflate builds the tree and
 * bind casts the root first. It then looks up a TextView at R.id.guide_btn, three TextViews at the
 * guide_indicator_page ids and a ViewPager. The first id absent ends bind with a
 * NullPointerException naming it, and getRoot returns the cast RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.R;

public final class TabPagerBinding4 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  private TabPagerBinding4(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootView_,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull ViewPager pager) {
    // bind passes the same RelativeLayout as both root arguments; the field takes the first.
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.pager = pager;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding4 bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type throws ClassCastException even when
    // every id is present, and the missing-view message is never reached.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order is button, page indicators 1 to 3, then pager. With guide_indicator_page2 absent,
    // id holds it at the break, and guide_indicator_page3 and guide_vp go unchecked.
    missingId: {
      id = R.id.guide_btn;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.guide_indicator_page1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.guide_indicator_page2;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.guide_indicator_page3;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.guide_vp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Field order in the constructor differs from this argument order: firstTextView through
      // fourthTextView follow guide_btn and page1 to page3.
      return new TabPagerBinding4(rootView_, rootView_, firstTextView,
          secondTextView, thirdTextView, fourthTextView, pager);
    }
    // Looks up the name of the id that stopped the block to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
