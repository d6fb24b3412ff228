/*
 * Stand-in for JavaORB.util.IORManager, from an ORB that can no longer be had: it decodes the
 * stringified IOR of an object reference. The IOR, a CDR encapsulation, goes through the ORB's
 * codec; the body of its TAG_INTERNET_IOP profile, an encapsulation too, is read here.
 */
package JavaORB.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HexFormat;

import org.omg.CORBA.ORB;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;
import org.omg.IOP.TAG_INTERNET_IOP;

public class IORManager
{
	public IORBag extract(final org.omg.CORBA.Object obj)
	{
		final ORB orb = ((org.omg.CORBA.portable.ObjectImpl) obj)._orb();
		// "IOR:" then the encapsulation in hexadecimal
		final byte[] data = HexFormat.of().parseHex(orb.object_to_string(obj).substring(4));
		final IOR ior;
		try {
			final Codec codec = CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"))
				.create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte) 1, (byte) 2));
			ior = IORHelper.extract(codec.decode_value(data, IORHelper.type()));
		}
		catch (final org.omg.CORBA.UserException e) {
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}

		final IORBag bag = new IORBag();
		bag.id = ior.type_id;
		for (int i = 0; i < ior.profiles.length; i++) {
			if (ior.profiles[i].tag == TAG_INTERNET_IOP.value) {
				readProfileBody(ior.profiles[i].profile_data, bag);
				break;
			}
		}
		return bag;
	}

	/**
	 * IIOP ProfileBody: the byte-order flag, Version { octet major, minor }, string host,
	 * unsigned short port, sequence<octet> object_key; each aligned on its size from the start
	 * of the encapsulation.
	 */
	private static void readProfileBody(final byte[] body, final IORBag bag)
	{
		final ByteBuffer in = ByteBuffer.wrap(body)
			.order(body[0] == 0 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		in.position(1);
		bag.version = new com.sun.corba.se.spi.GIOP.Version(in.get(), in.get());
		// the string's length counts its closing NUL
		final byte[] host = new byte[align(in, 4).getInt()];
		in.get(host);
		bag.host = new String(host, 0, host.length - 1);
		bag.port = align(in, 2).getShort() & 0xffff;
		bag.key = new byte[align(in, 4).getInt()];
		in.get(bag.key);
	}

	private static ByteBuffer align(final ByteBuffer in, final int size)
	{
		return in.position((in.position() + size - 1) / size * size);
	}
}
