/*
 * Stand-in for JavaORB.util.IORBag, from an ORB that can no longer be had: what IORManager.extract
 * finds in an IOR.
 */
package JavaORB.util;

public class IORBag
{
	/** IIOP version of the profile */
	public com.sun.corba.se.spi.GIOP.Version version;

	/** Host name and port of the profile */
	public String host;
	public int port;

	/** Repository id of the object's type */
	public String id;

	/** Object key of the profile */
	public byte[] key;
}
