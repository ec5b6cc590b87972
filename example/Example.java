import melraBex.InterfaceConnector;
import melraBex.StandardConnector;

/**
 * A caller's part: takes the shared back end and prints what each job answers.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		InterfaceConnector inbox = StandardConnector.getInstance();

		System.out.println("List:\n" + inbox.listMessages());
		System.out.println("Retrieve 0:\n" + inbox.retrMessage(0) + "\n");
		System.out.println("Mark 4: " + inbox.markMessageForDeleting(4));
		System.out.println("List:\n" + inbox.listMessages());
		System.out.println("Retrieve 4: " + inbox.retrMessage(4));
		System.out.println("Send: " + inbox.sendMessage("Hello Fred, thanks for the vegetables."));
	}
}
