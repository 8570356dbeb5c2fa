/*
 * Binds two MessageView children of an existing view. There is no inflate, so callers pass a root
 * they already have. bind looks up the first message ID, then the second, and throws naming
 * whichever is missing first; the root is kept as a plain View with no cast.
 */
package app.ui.binding;

import android.view.View;

import com.velbemex.core.ui.widget.messages.MessageView;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class MessagePairBinding implements ViewBinding {
  private final View rootView;

  /**
   * Holds the view found under the first message-pair ID; the next field holds the one found under
   * the second ID.
   */
  public final MessageView digipassFirstWarning;

  public final MessageView digipassSecondWarning;

  private MessagePairBinding(View rootView, MessageView firstMessage, MessageView secondMessage) {
    this.rootView = rootView;
    this.digipassFirstWarning = firstMessage;
    this.digipassSecondWarning = secondMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MessagePairBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.messagePairFirstMessage;
      MessageView firstMessage = rootView.findViewById(id);
      if (firstMessage == null) {
        break missingId;
      }

      id = ResourceIds.messagePairSecondMessage;
      MessageView secondMessage = rootView.findViewById(id);
      if (secondMessage == null) {
        break missingId;
      }

      return new MessagePairBinding(rootView, firstMessage, secondMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
