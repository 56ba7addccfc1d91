/*
 * A mutable list of EstoqueGetItem whose overrides only delegate to ArrayList. Lookups and
 * removals therefore match items by data-class equality, which compares the estoque list and
 * status.
 */
package br.com.galnoro.pedidosonline_ca.model

class EstoqueGet : ArrayList<EstoqueGetItem>() {
    override fun contains(element: EstoqueGetItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: EstoqueGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EstoqueGetItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Forwards to removeAt, so an out-of-range index throws IndexOutOfBoundsException, and the
     * removed item is returned.
     */
    fun removeByIndex(index: Int): EstoqueGetItem {
        return removeAt(index)
    }

    override fun remove(element: EstoqueGetItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): EstoqueGetItem {
        return super.removeAt(index)
    }
}
