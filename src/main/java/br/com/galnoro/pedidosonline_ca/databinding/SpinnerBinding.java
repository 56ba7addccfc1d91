/*
 * Wraps the spinner layout, whose single view is a CheckedTextView. That one view serves as both
 * getRoot and the text1 field. Its inflate overloads mirror the other binding holders, but bind
 * does no id lookup: it only checks for null and casts.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnoro.pedidosonline_ca.R;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  /**
   * rootView and text1 receive the same object from bind.
   */
  private SpinnerBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As elsewhere, the parent only shapes layout parameters, and attaching is done below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    // Throws with the argument name as the message instead of returning a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to search. The root itself is the text view, and a root of
    // another type throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerBinding((CheckedTextView) rootView, text1);
  }
}
