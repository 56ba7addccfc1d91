/*
 * A mutable ArrayList of TipoPagamentoGetItem entries that adds no members beyond those it
 * inherits.
 */
package br.com.galnoro.pedidosonline_ca.model

class TipoPagamentoGet : ArrayList<TipoPagamentoGetItem>()
