package melraBex;

import java.io.IOException;

/**
 * What a front end calls on the mail back end; each method returns the text to show, errors included.
 */
public interface InterfaceConnector {

	// lists the IDs of the messages not marked for deletion, one per line
	public String listMessages() throws IOException;

	// returns the whole message with the given ID, or an error
	public String retrMessage(int messageID);

	// marks the message with the given ID for deletion, returns "Success" or an error
	public String markMessageForDeleting(int messageID);

	// sends a message and returns its confirmation
	public String sendMessage(String message);
}
