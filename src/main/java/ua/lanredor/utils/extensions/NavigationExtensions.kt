/*
 * Wrappers that accept a null navigation controller and link it to the action bar or the bottom
 * bar, doing nothing when it is null.
 */
package ua.lanredor.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController?,
    configuration: AppBarConfiguration
) {
    // Inside let, the non-null argument resolves to the imported library function rather than this
    // wrapper, so the call does not recurse.
    navController?.let { setupActionBarWithNavController(navController, configuration) }
}
fun NavigationBarView.setupWithNavController(
    navController: NavController?
) {
    navController?.let { setupWithNavController(navController) }
}
