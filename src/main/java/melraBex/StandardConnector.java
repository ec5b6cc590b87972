/*
 * Builds one shared connector whose inherited message list is filled once with eight fixed
 * messages. getInstance creates the StandardConnector on its first call, and the private
 * constructor then runs addDefaultMessages, which appends each message in turn to
 * messagesReceived. Connector looks messages up by list index, so the order of the add calls fixes
 * each message's ID: Fred's message is 0 and the single announcement is 7. Later calls return the
 * same object, so deletion marks set through it are seen by every caller.
 */
package melraBex;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class StandardConnector extends Connector {
	/**
	 * Held as the interface type so callers see only the InterfaceConnector operations; null until
	 * the first getInstance call.
	 */
	private static InterfaceConnector instance;
	
	public static InterfaceConnector getInstance(){
		
		// The first call builds the object and its message list; every later call skips this
		// branch and returns the stored object.
		if (instance == null){
			instance = new StandardConnector();
		}
		
		return instance;
	}
	
	/**
	 * Private so that getInstance is the only way to obtain one, which keeps a single copy of the
	 * message list.
	 */
	private StandardConnector(){
		
		// populate the standard connector with the incoming messages
		addDefaultMessages();
		
	}
	
	private void addDefaultMessages(){
		
		// "M" accepts one- or two-digit months, and "HH" reads hours on a 24-hour clock.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
		
	    // All eight parse calls share this one try block. If any date fails to parse, the messages
	    // after it are never added, while those already appended stay in the list.
	    try {
	    	
	    	// Message from Fred
			Message message = new Message();
			
			// The sender is picked by its index into Message.senders; that index has no link to
			// the message ID, which comes from the add order.
			message.setFromAddress(Message.senders[2]);			
			message.setDate(dateFormat.parse("28-01-2015 10:20:56"));
			message.setSubject("Good harvest at the allotment!");
			message.setBody(
					"Hi there,\n" +
					"I've had a fantastic harvest this year on the allotment.\n" +
					"The tomatoes this time round are fantastic, and you should see the size of the potatoes.\n" +
					"Anyway, of course there is just Betty and I to feed here so we can't possible get through all of this veg. It would be a shame to see it all going to waste. I heard you made some plans with Betty to come over this afternoon so perhaps you can bring some tupperware round and we can fill it up for you.\n" +
					"Between us though, i've also been making some home brew in the shed on the allotment, don't tell Betty, but perhaps you can visit the allotment some time.\n" +
					"Catch you later,\n" +
					"Fred");
			
			// As the first add, this gives the message index 0, the ID that retrMessage and
			// markMessageForDeleting use for it.
			messagesReceived.add(message);
			
			// Sheldon's message
			message = new Message();
			
			message.setFromAddress(Message.senders[1]);			
			message.setDate(dateFormat.parse("29-01-2015 10:22:56"));
			message.setSubject("Rock paper lizard spock rules.");
			message.setBody(
					"Hello,\n" +						
					"Following the recent misunderstanding about the rules of rock paper lizard spock, I have looked them up and detailed them below.\n\n" +
					"Scissors cuts paper, paper covers rock, rock crushes lizard, lizard poisons Spock, Spock smashes scissors, scissors chop lizard, lizard eats paper, paper disproves Spock, Spock vaporizes rock, and as it always has, rock crushes scissors.\n\n" +
					"Therefore, you will find I won the game this morning and as specified in the room mate agreement, dinner tonight is is my choice, and tonight is going to be curry night.\n\n" +
					"Regards, \n" +						
					"Your roomie Sheldon.");
	
			messagesReceived.add(message);		
			
			// Bob's message
			message = new Message();
			
			message.setFromAddress(Message.senders[0]);			
			message.setDate(dateFormat.parse("31-01-2015 09:20:11"));
			message.setSubject("Rider required for tomorrow's cattle race");
			message.setBody(
					"Hi, " +
					"Unfortunately Charlie, the urger for our team has hurt his ankle so won't be available for tomorrows race. I realise that it's such short notice, but I heard you are in the area and was wondering if you would be able to take his place? Remember there are big prizes for the winner, and i'd love for you to be able to take part with the rest of the team.\n" +
					"Kind regards,\n"+
					"Bob at the cattle races.");
			
			messagesReceived.add(message);
			 	
			// Test message
			message = new Message();
			
			message.setFromAddress(Message.senders[4]);
			// Although this date is the earliest, the message gets ID 3 because IDs follow
			// insertion order, not date order.
			message.setDate(dateFormat.parse("18-01-2015 00:20:52"));
			message.setSubject("Test message.");
			message.setBody("This is a test message, hopefully it has come through ok. I'm new to all of this computery stuff!");
			
			messagesReceived.add(message);
			
			// Spam message
			message = new Message();
		    
			// The next message reuses this sender index, so one sender can own several IDs.
			message.setFromAddress(Message.senders[5]);
			message.setDate(dateFormat.parse("20-01-2015 15:20:32"));
			message.setSubject("Pigeon in your bank account");
			message.setBody(
					"Hello sir/madam\n" +
					"It has come to our attention that there is a pigeon in your bank account. To allow us to remove the pigeon from your account we will need access to your personal identification number, and account number.\n" +
					"This will allow us to safely remove the pigeon without any harm.\n" +
					"Kind regards\n" +
					"Mr Bank Manager");
			
			messagesReceived.add(message);
				
			// Spam message
			message = new Message();
		    
			message.setFromAddress(Message.senders[5]);
			message.setDate(dateFormat.parse("31-01-2015 10:30:42"));
			message.setSubject("You've won a trip to Florida!");
			message.setBody("Gimme all your credit card details and we may or may not steal all of your money, however, more importantly you have won a trip to Florida!");
			
			messagesReceived.add(message);
				
			// Betty's message
			message = new Message();  	
			
			message.setFromAddress(Message.senders[3]);			
			// The hour here has a single digit; the "HH" field still parses it, reading it as 2
			// a.m.
			message.setDate(dateFormat.parse("28-01-2015 2:20:56"));
			message.setSubject("Arrangements for dinner.");
			message.setBody(
					"Hello,\n" +					
					"I am wondering if you are still coming round for dinner tonight?\n" +
					"I've made sure to buy in some of your favourite cookies, you know the ones with the white chocolate as well as the dark chocolate? Anyway, for this evening i've also dug out my first edition of Trivial Persuit (from 1987!) for us to play, I hope you have been reading up on your history lessons!\n" +
					"Lots of love,\n" +
					"Betty");
			
			messagesReceived.add(message);
				
			// Message about the new single
			message = new Message();
			message.setFromAddress(Message.senders[0]);
			message.setDate(dateFormat.parse("31-01-2015 12:20:56"));
			message.setSubject("Dancing with Dolphins.");
			message.setBody(
					"Hi,\n" +
					"Have you had a chance to listen to my fantastic new single yet?\n" +
					"I've finally decided on a title for it, 'dancing with dolphins'.\n" +
					"Let me know what you think.");
			
			messagesReceived.add(message);
			
	    } catch (ParseException e) {
			// The exception is only printed, so construction still completes, and getInstance
			// returns a connector holding whatever was added before the failure.
			e.printStackTrace();
		}
	}
	
	
}
