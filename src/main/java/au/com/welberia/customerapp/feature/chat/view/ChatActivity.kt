/*
 * Inflates the chat layout, then loads the chat navigation graph into its nav host, which exists
 * only after setContentView has run.
 */
package au.com.welberia.customerapp.feature.chat.view

import android.os.Bundle

import androidx.navigation.findNavController

import au.com.welberia.customerapp.application.BaseActivity

import nz.co.state.R

class ChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        findNavController(R.id.activity_chat_nav_host).setGraph(R.navigation.nav_chat_graph)
    }
}
