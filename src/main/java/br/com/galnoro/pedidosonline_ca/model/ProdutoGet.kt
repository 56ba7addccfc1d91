/*
 * List of ProdutoGetItem entries where each override only calls the ArrayList version, so it
 * behaves like a plain ArrayList.
 */
package br.com.galnoro.pedidosonline_ca.model

class ProdutoGet : ArrayList<ProdutoGetItem>(){

    /**
     * Matching uses ProdutoGetItem's data-class equality, which compares its produtos list and
     * status rather than identity.
     */
    override fun contains(element: ProdutoGetItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ProdutoGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProdutoGetItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ProdutoGetItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ProdutoGetItem {
        return super.removeAt(index)
    }

}
