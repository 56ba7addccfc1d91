/*
 * A mutable list of EmpresaGetItem entries. Each override only calls the ArrayList version, so the
 * behaviour is unchanged from ArrayList.
 */
package br.com.galnoro.pedidosonline_ca.model

import java.util.ArrayList

class EmpresaGet : ArrayList<EmpresaGetItem>(){
    override fun remove(element: EmpresaGetItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: EmpresaGetItem): Boolean {
        return super.contains(element)
    }

    /**
     * As in ArrayList, an index outside 0 until size throws IndexOutOfBoundsException, and later
     * elements shift down by one.
     */
    override fun removeAt(index: Int): EmpresaGetItem {
        return super.removeAt(index)
    }

    override fun indexOf(element: EmpresaGetItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EmpresaGetItem): Int {
        return super.lastIndexOf(element)
    }
}
