/*
 * Servant activator for a POA that creates a CalculatriceImpl only for the object id reading as
 * "MyOwnId", and does nothing when a servant is etherealized.
 */
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantActivatorPOA;

public class SrvActivator
	extends ServantActivatorPOA
{
	public SrvActivator()
	{
		super();
	}

	public void etherealize(byte[] oid, POA adapter,
		Servant serv, boolean cleanup_in_progress,
		boolean remaining_activations)
	{
	}

	public Servant incarnate(byte[] oid, POA adapter)
		throws ForwardRequest
	{
		// The id bytes are decoded with the platform default charset; any other id raises
		// OBJECT_NOT_EXIST.
		if (new String(oid).equals("MyOwnId"))
			return new CalculatriceImpl();
		throw new OBJECT_NOT_EXIST();
	}
}
