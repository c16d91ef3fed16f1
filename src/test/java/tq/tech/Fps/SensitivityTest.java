/*
 * Tests the sensitivity generator, with SensitivityHostFragment hosted in a plain
 * AppCompatActivity. Choices made on the input screen go to the profile server, the result screen
 * shows the sections sent back, and the server errors, going off line and leaving the screen
 * mid-wait are each handled. Network state is faked through ConnectivityManager's shadow, where a
 * Wi-Fi transport means on line. screen() reads the current screen afresh each time from the
 * navigation host, because navigation replaces the screen. The request and the state checked here
 * are read from the SensitivityViewModel that the host activity provides.
 */
package tq.tech.Fps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.ProjectServer;
import tq.tech.Fps.ui.sensitivity.SensitivityUiState;
import tq.tech.Fps.ui.sensitivity.SensitivityViewModel;

/** The sensitivity generator: the host fragment's navigation from the input screen to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class SensitivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private AppCompatActivity host;

  @Before
  public void setUp() throws Exception {
    ProjectServer.start();
    // Set before the fragment is added, so the first check the screens make already sees a
    // network.
    online(true);
    host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // commitNow makes the host and its navigation host exist before screen() looks through them.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SensitivityHostFragment()).commitNow();
  }

  private void online(boolean on) {
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // A new capabilities object has no transport. Only on adds Wi-Fi, so off gives the active
    // network an empty set.
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    if (on) {
      shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    }
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  private Fragment screen() {
    // The host fragment's first child is the NavHostFragment. The primary navigation fragment
    // under it is the screen on top.
    Fragment navHost = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static void choose(View root, int container, String label) {
    ViewGroup pills = root.findViewById(container);
    // A pill can be a TextView itself or a view that holds tv_label. The first pill whose label
    // matches is clicked, and no match throws an error naming the label.
    for (int i = 0; i < pills.getChildCount(); i++) {
      View pill = pills.getChildAt(i);
      TextView text = pill instanceof TextView ? (TextView) pill : pill.findViewById(R.id.tv_label);
      if (text != null && label.equals(text.getText().toString())) {
        pill.performClick();
        return;
      }
    }
    throw new AssertionError("no " + label);
  }

  private int shownCameraFirstValue() {
    View result = screen().getView();
    LinearLayout sections = result.findViewById(R.id.llSections);
    LinearLayout rows = sections.getChildAt(0).findViewById(R.id.ll_rows);
    String value = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString();
    // The value can carry a percent sign, which is stripped before parsing: "45%" gives 45.
    return Integer.parseInt(value.replace("%", ""));
  }

  @Test
  public void theChosenSetupGoesToTheServerAndItsSectionsAreShown() throws Exception {
    View input = screen().getView();
    input.findViewById(R.id.btnTierHigh).performClick();
    choose(input, R.id.containerFps, "90");
    choose(input, R.id.containerPlaystyle, "Rusher");
    input.findViewById(R.id.btnGenerate).performClick();
    // Navigation, view creation and the reply arrive in turn, so the wait needs all three: the
    // result fragment, its view, and a visible content state.
    GameDevice.waitFor(() -> screen().getClass().getSimpleName().equals("SensitivityResultFragment")
        && screen().getView() != null && screen().getView().findViewById(R.id.contentState).getVisibility() == View.VISIBLE);

    // Asked of the host activity, so this is the instance that holds the request just sent.
    SensitivityViewModel model = new androidx.lifecycle.ViewModelProvider(host).get(SensitivityViewModel.class);
    assertEquals("High-End", model.getCurrentRequest().getDeviceTier());
    assertEquals("90", model.getCurrentRequest().getFps());
    assertEquals("Rusher", model.getCurrentRequest().getPlaystyle());
    // The expected reply comes from the server's own function, fed the same request serialized by
    // Gson, so the check follows the server's data.
    JsonObject expected = new Gson().fromJson(new String(ProjectServer.sensitivity(new Gson().toJson(model.getCurrentRequest()))), JsonObject.class);
    assertEquals(5, ((LinearLayout) screen().getView().findViewById(R.id.llSections)).getChildCount());
    assertEquals(expected.getAsJsonArray("camera").get(0).getAsJsonObject().get("value").getAsInt(), shownCameraFirstValue());
    assertEquals("90 FPS", ((TextView) screen().getView().findViewById(R.id.tvHeroHz)).getText().toString());

    // A server error shows its text and Retry; Retry sends again once the server is back.
    ProjectServer.stop();
    try {
      // Regenerate with the server down must show the error state with a non-empty message. The
      // finally block brings the server back for Retry.
      screen().getView().findViewById(R.id.btnRegenerate).performClick();
      GameDevice.waitFor(() -> screen().getView().findViewById(R.id.errorState).getVisibility() == View.VISIBLE);
      assertTrue(((TextView) screen().getView().findViewById(R.id.tvErrorMsg)).getText().length() > 0);
    } finally {
      ProjectServer.start();
    }
    screen().getView().findViewById(R.id.btnRetry).performClick();
    GameDevice.waitFor(() -> screen().getView().findViewById(R.id.contentState).getVisibility() == View.VISIBLE);

    // Off line, Generate opens the no-internet sheet; its Retry sends the request again.
    androidx.navigation.fragment.NavHostFragment.findNavController(screen()).popBackStack();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    online(false);
    // 60 is chosen so that the resent request can be told apart from the earlier one with 90.
    choose(screen().getView(), R.id.containerFps, "60");
    screen().getView().findViewById(R.id.btnGenerate).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
        screen().getParentFragmentManager().findFragmentByTag("NoInternetSheet");
    sheet.getDialog().findViewById(R.id.btnRetry).performClick();
    GameDevice.waitFor(() -> screen().getClass().getSimpleName().equals("SensitivityResultFragment")
        && screen().getView() != null && screen().getView().findViewById(R.id.contentState).getVisibility() == View.VISIBLE);
    assertEquals("60", model.getCurrentRequest().getFps());
    // The native ad cannot load in the test, and the screen must log that failure under this tag.
    assertTrue(ShadowLog.getLogsForTag("NATIVE_AD").stream().anyMatch(log -> log.msg.startsWith("Error: ")));
  }

  @Test
  public void aScreenLeftDuringTheLoadingWaitOrTheAdWaitTakesNoNextStep() throws Exception {
    // 0 ms leaves at the moment Generate is tapped, during the loading wait. 4500 looper
    // milliseconds leaves during the ad wait.
    for (long leftAfter : new long[] {0, 4500}) {
      // The first round removed the host, so the second round adds it again.
      if (host.getSupportFragmentManager().getFragments().isEmpty()) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SensitivityHostFragment()).commitNow();
      }
      screen().getView().findViewById(R.id.btnGenerate).performClick();
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(leftAfter));
      host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
      // Sleeps 8 s of real time and moves the looper 12 s, past both waits.
      GameDevice.pass(8000);
    }
    // After both rounds the state must still be Idle, which shows that neither left screen took a
    // next step.
    assertEquals(SensitivityUiState.Idle.INSTANCE, new androidx.lifecycle.ViewModelProvider(host).get(SensitivityViewModel.class).getState().getValue());
  }
}
