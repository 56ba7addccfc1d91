/*
 * Mutable list of VendedorGetItem entries that adds no members of its own.
 */
package br.com.galnoro.pedidosonline_ca.model

class VendedorGet : ArrayList<VendedorGetItem>()
