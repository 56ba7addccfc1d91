/*
 * Wraps the view tree inflated from R.layout.activity_dashboard so callers can reach its views
 * through typed public fields instead of repeated lookups. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up every required child by its R.id constant in a fixed
 * order and passes all of them to the private constructor. No static state is kept, and each
 * instance refers to one view tree only. If any required child is absent, bind throws rather than
 * returning a partly filled binding, so code holding a binding can use every field without a null
 * check.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
This class allows access to the layout and its views
*/
@SuppressWarnings("ALL")
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Holds the root of the tree passed to bind and is exposed only through getRoot; bind casts it
   * to ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four CardView fields, like every public field below, are final and assigned once in the
   * constructor from views that bind has already checked for null, so they keep pointing at the
   * same views for the binding's whole lifetime.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * Five floating action buttons follow, each filled in bind from the R.id constant of the same
   * name; the binding only exposes them and attaches no listeners itself.
   */
  @NonNull
  public final FloatingActionButton fabClientesDashboard;

  @NonNull
  public final FloatingActionButton fabConfigDashboard;

  @NonNull
  public final FloatingActionButton fabProdutosDashboard;

  @NonNull
  public final FloatingActionButton fabUpdateDashboard;

  @NonNull
  public final FloatingActionButton fabVendasDashboard;

  @NonNull
  public final ImageView imageView4;

  /**
   * The four progress bars here and the two groups of four text views below share the suffixes
   * Aguardando, Cancelados, Faturamento and Pendentes; the binding only holds them, and whatever
   * they show is set by callers.
   */
  @NonNull
  public final ProgressBar progressAguardando;

  @NonNull
  public final ProgressBar progressCancelados;

  @NonNull
  public final ProgressBar progressFaturamento;

  @NonNull
  public final ProgressBar progressPendentes;

  @NonNull
  public final TextView textDashboardQuantidadeAguardando;

  @NonNull
  public final TextView textDashboardQuantidadeCancelados;

  @NonNull
  public final TextView textDashboardQuantidadeFaturamento;

  @NonNull
  public final TextView textDashboardQuantidadePendentes;

  @NonNull
  public final TextView textDashboardValorAguardando;

  @NonNull
  public final TextView textDashboardValorCancelados;

  @NonNull
  public final TextView textDashboardValorFaturamento;

  @NonNull
  public final TextView textDashboardValorPendentes;

  /**
   * The numbered text views are held the same way as the named ones; bind treats each as required,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument was found; the parameter order must match bind's constructor call exactly, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull FloatingActionButton fabClientesDashboard,
      @NonNull FloatingActionButton fabConfigDashboard,
      @NonNull FloatingActionButton fabProdutosDashboard,
      @NonNull FloatingActionButton fabUpdateDashboard,
      @NonNull FloatingActionButton fabVendasDashboard, @NonNull ImageView imageView4,
      @NonNull ProgressBar progressAguardando, @NonNull ProgressBar progressCancelados,
      @NonNull ProgressBar progressFaturamento, @NonNull ProgressBar progressPendentes,
      @NonNull TextView textDashboardQuantidadeAguardando,
      @NonNull TextView textDashboardQuantidadeCancelados,
      @NonNull TextView textDashboardQuantidadeFaturamento,
      @NonNull TextView textDashboardQuantidadePendentes,
      @NonNull TextView textDashboardValorAguardando,
      @NonNull TextView textDashboardValorCancelados,
      @NonNull TextView textDashboardValorFaturamento,
      @NonNull TextView textDashboardValorPendentes, @NonNull TextView textView49,
      @NonNull TextView textView53, @NonNull TextView textView55, @NonNull TextView textView58,
      @NonNull TextView textView60, @NonNull TextView textView62, @NonNull TextView textView64,
      @NonNull TextView textView66, @NonNull TextView textView68, @NonNull TextView textView69,
      @NonNull TextView textView70, @NonNull TextView textView72, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.fabClientesDashboard = fabClientesDashboard;
    this.fabConfigDashboard = fabConfigDashboard;
    this.fabProdutosDashboard = fabProdutosDashboard;
    this.fabUpdateDashboard = fabUpdateDashboard;
    this.fabVendasDashboard = fabVendasDashboard;
    this.imageView4 = imageView4;
    this.progressAguardando = progressAguardando;
    this.progressCancelados = progressCancelados;
    this.progressFaturamento = progressFaturamento;
    this.progressPendentes = progressPendentes;
    this.textDashboardQuantidadeAguardando = textDashboardQuantidadeAguardando;
    this.textDashboardQuantidadeCancelados = textDashboardQuantidadeCancelados;
    this.textDashboardQuantidadeFaturamento = textDashboardQuantidadeFaturamento;
    this.textDashboardQuantidadePendentes = textDashboardQuantidadePendentes;
    this.textDashboardValorAguardando = textDashboardValorAguardando;
    this.textDashboardValorCancelados = textDashboardValorCancelados;
    this.textDashboardValorFaturamento = textDashboardValorFaturamento;
    this.textDashboardValorPendentes = textDashboardValorPendentes;
    this.textView49 = textView49;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView9 = textView9;
  }

  /**
   * Returns the root that bind received, narrowing ViewBinding's getRoot return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from XML get no parent to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout's own root rather
    // than parent, which is what bind needs; when a parent is given, it still supplies the
    // LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it has the same IDs and view types; the
   * checks run in field order and stop at the first absent view, so each call reports only one
   * missing ID even when several are absent.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID; a view with the right ID but a different class fails with a ClassCastException at this
      // assignment instead of returning null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if cardView is found but cardView3 is not, id has just been set to
      // R.id.cardView3, so the break skips every later lookup and the constructor call, and the
      // exception names cardView3.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.fabClientesDashboard;
      FloatingActionButton fabClientesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fabClientesDashboard == null) {
        break missingId;
      }

      id = R.id.fabConfigDashboard;
      FloatingActionButton fabConfigDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fabConfigDashboard == null) {
        break missingId;
      }

      id = R.id.fabProdutosDashboard;
      FloatingActionButton fabProdutosDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fabProdutosDashboard == null) {
        break missingId;
      }

      id = R.id.fabUpdateDashboard;
      FloatingActionButton fabUpdateDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateDashboard == null) {
        break missingId;
      }

      id = R.id.fabVendasDashboard;
      FloatingActionButton fabVendasDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fabVendasDashboard == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.progressAguardando;
      ProgressBar progressAguardando = ViewBindings.findChildViewById(rootView, id);
      if (progressAguardando == null) {
        break missingId;
      }

      id = R.id.progressCancelados;
      ProgressBar progressCancelados = ViewBindings.findChildViewById(rootView, id);
      if (progressCancelados == null) {
        break missingId;
      }

      id = R.id.progressFaturamento;
      ProgressBar progressFaturamento = ViewBindings.findChildViewById(rootView, id);
      if (progressFaturamento == null) {
        break missingId;
      }

      id = R.id.progressPendentes;
      ProgressBar progressPendentes = ViewBindings.findChildViewById(rootView, id);
      if (progressPendentes == null) {
        break missingId;
      }

      // The Quantidade and then the Valor text views are looked up in the same suffix order as the
      // progress bars above.
      id = R.id.textDashboardQuantidadeAguardando;
      TextView textDashboardQuantidadeAguardando = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardQuantidadeAguardando == null) {
        break missingId;
      }

      id = R.id.textDashboardQuantidadeCancelados;
      TextView textDashboardQuantidadeCancelados = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardQuantidadeCancelados == null) {
        break missingId;
      }

      id = R.id.textDashboardQuantidadeFaturamento;
      TextView textDashboardQuantidadeFaturamento = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardQuantidadeFaturamento == null) {
        break missingId;
      }

      id = R.id.textDashboardQuantidadePendentes;
      TextView textDashboardQuantidadePendentes = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardQuantidadePendentes == null) {
        break missingId;
      }

      id = R.id.textDashboardValorAguardando;
      TextView textDashboardValorAguardando = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardValorAguardando == null) {
        break missingId;
      }

      id = R.id.textDashboardValorCancelados;
      TextView textDashboardValorCancelados = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardValorCancelados == null) {
        break missingId;
      }

      id = R.id.textDashboardValorFaturamento;
      TextView textDashboardValorFaturamento = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardValorFaturamento == null) {
        break missingId;
      }

      id = R.id.textDashboardValorPendentes;
      TextView textDashboardValorPendentes = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardValorPendentes == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded, so every argument here is non-null.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, cardView, cardView3, cardView4,
          cardView5, fabClientesDashboard, fabConfigDashboard, fabProdutosDashboard,
          fabUpdateDashboard, fabVendasDashboard, imageView4, progressAguardando,
          progressCancelados, progressFaturamento, progressPendentes,
          textDashboardQuantidadeAguardando, textDashboardQuantidadeCancelados,
          textDashboardQuantidadeFaturamento, textDashboardQuantidadePendentes,
          textDashboardValorAguardando, textDashboardValorCancelados,
          textDashboardValorFaturamento, textDashboardValorPendentes, textView49, textView53,
          textView55, textView58, textView60, textView62, textView64, textView66, textView68,
          textView69, textView70, textView72, textView9);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "br.com.galnoro.pedidosonline_ca:id/cardView". It throws Resources.NotFoundException if id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the line above, so a failure shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
