/*
 * List of ProdutoVendidoGetItem entries where each override only calls the ArrayList version, so
 * it behaves like a plain ArrayList.
 */
package br.com.galnoro.pedidosonline_ca.model

class ProdutoVendidoGet : ArrayList<ProdutoVendidoGetItem>() {

    override fun contains(element: ProdutoVendidoGetItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ProdutoVendidoGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProdutoVendidoGetItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ProdutoVendidoGetItem): Boolean {
        return super.remove(element)
    }

    /**
     * Moves later elements down one index, and an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): ProdutoVendidoGetItem {
        return super.removeAt(index)
    }
}
