package br.com.galnoro.pedidosonline_ca.activity

import br.com.galnoro.pedidosonline_ca.databinding.ActivityInicialBinding

internal class InflateBinding(
    private val activity: InicialActivity
) : () -> ActivityInicialBinding {
    /**
     * Each call inflates a new binding, so the activity must already be attached.
     */
    override operator fun invoke() = ActivityInicialBinding.inflate(activity.layoutInflater)
}
