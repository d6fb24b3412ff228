import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.IdUniquenessPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

/**
 * Server : starts every servant and activator, and writes the reference of each
 * in a .ior file of the working folder.
 * The port of the persistent POA is 1050, or the system property "port".
 */
public class Server
{
	public static void main(final String[] args) throws Exception
	{
		// The persistent POA made by AdpActivator needs a server id and port
		final Properties props = new Properties();
		props.put("com.sun.CORBA.POA.ORBServerId", "1");
		props.put("com.sun.CORBA.POA.ORBPersistentServerPort", System.getProperty("port", "1050"));
		final ORB orb = ORB.init(args, props);

		final POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		root.the_POAManager().activate();

		// Calculator, Calculatrice
		write(orb, "Calculator.ior", root.servant_to_reference(new CalculatorImpl()));
		write(orb, "Calculatrice.ior", root.servant_to_reference(new CalculatriceImpl()));

		// Files : FileDescriptorImpl is the default servant of every descriptor
		final POA files = root.create_POA("FilePOA", root.the_POAManager(), new Policy[] {
			root.create_request_processing_policy(RequestProcessingPolicyValue.USE_DEFAULT_SERVANT),
			root.create_id_uniqueness_policy(IdUniquenessPolicyValue.MULTIPLE_ID),
			root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) });
		files.set_servant(new FileDescriptorImpl(files));
		write(orb, "FileSystem.ior", root.servant_to_reference(new FileSystemImpl(files)));

		// AdapterActivator : makes "secondPOA" when it is asked for
		root.the_activator(new AdpActivator()._this(orb));
		final POA second = root.find_POA("secondPOA", true);
		write(orb, "secondPOA.ior", second.id_to_reference("myObject".getBytes()));

		// ServantActivator : incarnates "MyOwnId" at its first call
		final POA activated = root.create_POA("ActivatorPOA", root.the_POAManager(), new Policy[] {
			root.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER),
			root.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN),
			root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) });
		activated.set_servant_manager(new SrvActivator()._this(orb));
		write(orb, "MyOwnId.ior",
			activated.create_reference_with_id("MyOwnId".getBytes(), CalculatriceHelper.id()));

		System.out.println("Server ready: Calculator.ior, Calculatrice.ior, FileSystem.ior, secondPOA.ior, MyOwnId.ior");
		orb.run();
	}

	// One line : the stringified IOR, as iordump and Client read it
	static void write(final ORB orb, final String file, final org.omg.CORBA.Object obj) throws IOException
	{
		try (FileWriter out = new FileWriter(file)) {
			out.write(orb.object_to_string(obj) + "\n");
		}
	}
}
