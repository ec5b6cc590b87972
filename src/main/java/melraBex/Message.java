package melraBex;

import java.util.Date;

/**
 * One mail message; each new message takes the next value of the shared counter as its ID.
 */
public class Message {

	// the next message ID, shared by every message and by sending
	public static int messageCounter = 0;
	
	// sender addresses used by the sample messages
	public static String[] senders = {
			"bob@cattlerace.example.com",
			"sheldon@roommates.example.com",
			"fred@allotment.example.com",
			"betty@allotment.example.com",
			"newbie@computery.example.com",
			"bank.manager@spam.example.com"
	};
	
	private int messageID;
	private boolean markedForDeletion = false;
	private String fromAddress;
	private Date date;
	private String subject;
	private String body;
	
	public Message(){
		messageID = messageCounter++;
	}
	
	public int getMessageID() {
		return messageID;
	}
	
	public boolean isMarkedForDeletion() {
		return markedForDeletion;
	}
	
	public void markForDeletion() {
		markedForDeletion = true;
	}
	
	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	public void setBody(String body) {
		this.body = body;
	}
	
	// the whole message as a front end shows it: headers, a blank line, then the body
	@Override
	public String toString() {
		return "From: " + fromAddress + "\n" +
				"Date: " + date + "\n" +
				"Subject: " + subject + "\n" +
				"\n" +
				body;
	}
}
