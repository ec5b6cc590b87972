/*
 * Exercises the back end through the object StandardConnector.getInstance returns, which every
 * test shares, so a mark or a send in one test is still there in the next. Each test checks the
 * exact text a job returns, errors included.
 */
package melraBex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * The back end's jobs through the shared connector. Only markTakesTheMessageOutOfTheList marks
 * (ID 5) and only sendCountsUp sends, so the tests pass in any order.
 */
public class ConnectorTest {

	private static final String MARKED = "Error: Message is marked for deleting.";

	@Test
	public void listShowsTheUnmarkedSampleIds() throws IOException {
		InterfaceConnector inbox = StandardConnector.getInstance();
		StringBuilder expected = new StringBuilder();
		// IDs 0 to 7 are probed; 8 already answers "does not exist", as the last test shows.
		for (int id = 0; id < 8; id++){
			if (!inbox.retrMessage(id).equals(MARKED)){
				expected.append(id + "\r\n");
			}
		}
		// No test marks IDs 0 to 4, so the list must start with them whatever order the tests run
		// in.
		assertTrue(expected.toString().startsWith("0\r\n1\r\n2\r\n3\r\n4\r\n"));
		assertEquals(expected.toString(), inbox.listMessages());
	}

	@Test
	public void retrieveGivesTheWholeMessage() {
		InterfaceConnector inbox = StandardConnector.getInstance();
		String fred = inbox.retrMessage(0);
		assertTrue(fred.startsWith("From: " + Message.senders[2] + "\n"), fred);
		assertTrue(fred.contains("Subject: Good harvest at the allotment!\n"), fred);
		assertTrue(fred.contains("Jan 28 10:20:56"), fred);
		assertTrue(fred.contains("\n\nHi there,\nI've had a fantastic harvest"), fred);
		assertTrue(fred.endsWith("Catch you later,\nFred"), fred);
		// read on a 24-hour clock, 12:20:56 stays noon
		String dolphins = inbox.retrMessage(7);
		assertTrue(dolphins.contains("Date: Sat Jan 31 12:20:56 "), dolphins);
	}

	@Test
	public void markTakesTheMessageOutOfTheList() throws IOException {
		assertEquals("Success", StandardConnector.getInstance().markMessageForDeleting(5));
		InterfaceConnector next = StandardConnector.getInstance();
		// Both calls give the same object, so the mark made through the first is seen through
		// next.
		assertSame(StandardConnector.getInstance(), next);
		assertFalse(next.listMessages().contains("5\r\n"));
		assertEquals(MARKED, next.retrMessage(5));
	}

	@Test
	public void sendCountsUp() {
		InterfaceConnector inbox = StandardConnector.getInstance();
		String first = inbox.sendMessage("Hello");
		assertTrue(first.matches("Message \\d+ sent\\."), first);
		// Keeps only the digits, so "Message 9 sent." gives 9 and the next send must answer
		// "Message 10 sent.".
		int n = Integer.parseInt(first.replaceAll("\\D", ""));
		// The sample messages hold IDs 0 to 7, so a sent message gets at least 8.
		assertTrue(n >= 8, first);
		assertEquals("Message " + (n + 1) + " sent.", inbox.sendMessage("Again"));
	}

	@Test
	public void badIdsAndEmptyInboxGiveErrors() throws IOException {
		InterfaceConnector inbox = StandardConnector.getInstance();
		assertEquals("Error: message ID cannot be less than 0", inbox.retrMessage(-1));
		assertEquals("Error: message ID cannot be less than 0", inbox.markMessageForDeleting(-1));
		assertEquals("Error: message does not exist", inbox.retrMessage(8));
		assertEquals("Error: message does not exist", inbox.markMessageForDeleting(8));
		// A newly built Connector holds no messages, unlike the shared one.
		assertEquals("No messages to list.", new Connector().listMessages());
	}
}
