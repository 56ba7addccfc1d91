package br.com.galnoro.pedidosonline_ca.model

/**
 * A mutable list of FamiliaGetItem whose overrides only delegate to ArrayList. Lookups and
 * removals therefore match items by data-class equality, which compares the familias list and
 * status.
 */
class FamiliaGet : ArrayList<FamiliaGetItem>() {
    override fun contains(element: FamiliaGetItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FamiliaGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FamiliaGetItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Forwards to removeAt, so an out-of-range index throws IndexOutOfBoundsException, and the
     * removed item is returned.
     */
    fun removeByIndex(index: Int): FamiliaGetItem {
        return removeAt(index)
    }

    override fun remove(element: FamiliaGetItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FamiliaGetItem {
        return super.removeAt(index)
    }
}
