package android.support.v7.app;

/**
 * Stand-in for the support library's compat activity: the base of every screen, a fragment
 * activity.
 */
public class AppCompatActivity extends android.support.v4.app.FragmentActivity {
}
