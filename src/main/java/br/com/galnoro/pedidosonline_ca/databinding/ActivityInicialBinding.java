/*
 * Binds the view tree inflated from R.layout.activity_inicial, exposing six required children as
 * final public fields and the ConstraintLayout root through getRoot. inflate builds the tree, and
 * bind looks up each child by ID in order. bind stops at the first missing child and reports its
 * resource name in a NullPointerException.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

@SuppressWarnings("ALL")
public final class ActivityInicialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressApi;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView textMensagemStatus;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textVerificacoes;

  /**
   * Only bind calls this, and only after checking every view, so all six fields hold non-null
   * views.
   */
  private ActivityInicialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressApi, @NonNull ProgressBar progressUpdate,
      @NonNull TextView textMensagemStatus, @NonNull TextView textStatus,
      @NonNull TextView textVerificacoes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressApi = progressApi;
    this.progressUpdate = progressUpdate;
    this.textMensagemStatus = textMensagemStatus;
    this.textStatus = textStatus;
    this.textVerificacoes = textVerificacoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInicialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned View is the layout root bind expects;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_inicial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInicialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressApi;
      ProgressBar progressApi = ViewBindings.findChildViewById(rootView, id);
      if (progressApi == null) {
        break missingId;
      }

      id = R.id.progressUpdate;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.textMensagemStatus;
      TextView textMensagemStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMensagemStatus == null) {
        break missingId;
      }

      // The ID constants for textStatus and textVerificacoes use underscores while the fields use
      // camel case, so in the layout this view is found as text_status, not textStatus.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_verificacoes;
      TextView textVerificacoes = ViewBindings.findChildViewById(rootView, id);
      if (textVerificacoes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all the lookups have passed.
      return new ActivityInicialBinding((ConstraintLayout) rootView, imageView, progressApi,
          progressUpdate, textMensagemStatus, textStatus, textVerificacoes);
    }
    // getResourceName turns the int id of the first missing view into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
