/*
 * Inflates or wraps the activity_adicionar_produtos layout and exposes its ConstraintLayout root
 * and the RecyclerView rvAdicionaProdutos as typed fields. Both inflate overloads end in bind,
 * which finds the RecyclerView under the root and builds the binding or throws, so an instance
 * never holds a null view.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

public final class ActivityAdicionarProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdicionaProdutos;

  private ActivityAdicionarProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdicionaProdutos) {
    this.rootView = rootView;
    this.rvAdicionaProdutos = rvAdicionaProdutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdicionarProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdicionarProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching is done next by hand,
    // which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adicionar_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdicionarProdutosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still naming the missing view.
    missingId: {
      id = R.id.rvAdicionaProdutos;
      RecyclerView rvAdicionaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (rvAdicionaProdutos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAdicionarProdutosBinding((ConstraintLayout) rootView,
          rvAdicionaProdutos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
