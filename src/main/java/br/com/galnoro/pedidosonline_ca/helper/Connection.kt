/*
 * Reports whether the device has a usable network, using network capabilities on Android Q and
 * later and the older active network info before that.
 */
package br.com.galnoro.pedidosonline_ca.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class Connection {
    companion object {
        fun isConnected(context: Context): Boolean {
            val cn = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val n = cn.activeNetwork
                val nc = cn.getNetworkCapabilities(n)
                // Null capabilities yield false, and a network that offers internet but is not
                // validated still counts as disconnected.
                nc != null &&
                        nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val ni = cn.activeNetworkInfo
                ni != null && ni.isConnected
            }
        }
    }
}
