package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyListView;

public final class ListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final HeadView header;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final MyListView list;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  private ListDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull HeadView header, @NonNull TextView fourthText,
      @NonNull MyListView list, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText,
      @NonNull TextView fifteenthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.header = header;
    this.fourthText = fourthText;
    this.list = list;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492957, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = 2131297731;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297732;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297733;
      HeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131297734;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297735;
      MyListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297736;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131297737;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131297738;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297739;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131297740;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131297741;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131297742;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131297743;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131297744;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = 2131297745;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = 2131297746;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      return new ListDetailBinding((LinearLayout) rootView, firstText, secondText, header,
          fourthText, list, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText,
          eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
