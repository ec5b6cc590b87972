package melraBex;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Base connector over an in-memory list; a message's ID is its index in messagesReceived.
 */
public class Connector implements InterfaceConnector{

	protected ArrayList<Message> messagesReceived = new ArrayList<Message>();
	
	@Override
	public String listMessages() throws IOException {
		
		StringBuilder sb = new StringBuilder();
		
		for (Message msg : messagesReceived){
			// Marked messages are only skipped, so the IDs of the remaining messages never change.
			if (!msg.isMarkedForDeletion()){
				sb.append(msg.getMessageID()+"\r\n");
			}
			
		}
		
		// if there are no messages we should inform the user
		if (sb.length() == 0 ){
			// Shown when the list is empty or every message is marked for deletion.
			sb.append("No messages to list.");
		}
		
		return sb.toString();
	}

	@Override
	public String retrMessage(int messageID) {
		
		// checks the messageID to make sure it exists and isn't marked for deleting
		// if everything is ok it returns the message
		
		if (messageID < 0){
			return "Error: message ID cannot be less than 0";
		}
		
		// Valid IDs run from 0 to size-1, so with 8 messages, 8 is rejected.
		if (messageID >= messagesReceived.size()){
			return "Error: message does not exist";
		}
		
		Message msg = messagesReceived.get(messageID);
		if (msg == null){
			return "Error: message does not exist";
		}else{
			
			if (msg.isMarkedForDeletion()){
				return "Error: Message is marked for deleting.";
			}
			
			return messagesReceived.get(messageID).toString();
		}
		
	}

	@Override
	public String markMessageForDeleting(int messageID) {
		
		if (messageID < 0){
			return "Error: message ID cannot be less than 0";
		}
		
		if (messageID >= messagesReceived.size()){
			return "Error: message does not exist";
		}
		
		// check that the message exists
		Message msg = messagesReceived.get(messageID);
		
		if ( msg == null){
			return "Error: message does not exist";
		}else{
			// Marking an already marked message still returns Success; the message stays in the
			// list.
			msg.markForDeletion();
			return "Success";
		}
		
	}

	@Override
	public String sendMessage(String message) {
		// Post-increment: the shared static counter's current value is printed, then it grows by
		// one.
		return "Message "+Message.messageCounter++ + " sent.";
	}



}
