/*
 * Binds the activity_vendas layout to a tab bar and a ViewPager2. inflate creates the tree from
 * that layout and passes its root to bind, which finds both views by id. bind builds the binding
 * only if both are present; otherwise it throws with the name of the missing id, checking the tab
 * bar first.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityVendasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind creates instances, after confirming both views exist.
   */
  private ActivityVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout2 = tabLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; a true attachToParent adds the
    // root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendasBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayout2 is missing, id still equals R.id.tabLayout2 at the break, so the error names
    // it and viewPager is not looked up.
    missingId: {
      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityVendasBinding((ConstraintLayout) rootView, tabLayout2, viewPager);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
