/*
 * Prints four resource ids from R as zero-padded eight-digit hex values, each labelled with its
 * resource type and field name.
 */
import com.evralix.lianyun.ewan.R;

public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("layout.ewan_supersdk_login_activity 0x%08x%n", R.layout.ewan_supersdk_login_activity);
        System.out.printf("string.app_name 0x%08x%n", R.string.app_name);
        System.out.printf("id.ewan_game_webview 0x%08x%n", R.id.ewan_game_webview);
        System.out.printf("drawable.ic_launcher 0x%08x%n", R.drawable.ic_launcher);
    }
}
