/*
 * A MelrodexListener whose connect, error and disconnect callbacks all do nothing, for binding
 * when no events need handling.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.response.MelrodexError;

public final class NoOpMelrodexListener implements MelrodexListener {

  @Override
  public final void onMelrodexConnected(boolean ready) {}

  @Override
  public final void onMelrodexError(MelrodexError error) {}

  @Override
  public final void onMelrodexDisconnected() {}
}
