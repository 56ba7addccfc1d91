/*
 * Declares a concrete list type of VendaGetItem; every override only delegates to ArrayList.
 */
package br.com.galnoro.pedidosonline_ca.model

import java.util.ArrayList

class VendaGet : ArrayList<VendaGetItem>() {
    /**
     * Matching uses data-class equality, comparing status and vendas.
     */
    override fun contains(element: VendaGetItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: VendaGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VendaGetItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: VendaGetItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): VendaGetItem {
        return super.removeAt(index)
    }
}
