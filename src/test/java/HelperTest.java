/*
 * Round-trips values through CORBA Any with the generated helpers, using one default ORB for all
 * tests. It covers a large byte buffer, rejection of an Any holding another type, the operands of
 * DivisionParZero, and a Calculator reference that still answers calls after extraction.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import CyroBex.DataBufferHelper;

class HelperTest
{
	static final ORB orb = ORB.init(new String[0], null);

	@Test
	void dataBufferGrowsPast64KiBAndRefusesOtherTypes()
	{
		// 200000 bytes is well past 65536. The (byte)(i*7) fill keeps varying, so misplaced bytes
		// would show.
		final byte[] data = new byte[200000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 7);
		final Any any = orb.create_any();
		DataBufferHelper.insert(any, data);
		assertArrayEquals(data, DataBufferHelper.extract(any));

		final Any other = orb.create_any();
		other.insert_long(1);
		// The Any holds a long instead of a buffer, so extract must throw MARSHAL.
		assertThrows(MARSHAL.class, () -> DataBufferHelper.extract(other));
	}

	@Test
	void divisionParZeroKeepsItsOperands()
	{
		final Any any = orb.create_any();
		DivisionParZeroHelper.insert(any, new DivisionParZero(4, 0));
		final DivisionParZero e = DivisionParZeroHelper.extract(any);
		assertEquals(4f, e.op1);
		assertEquals(0f, e.op2);
	}

	@Test
	void calculatorReferenceComesBackUsable() throws Exception
	{
		final POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		root.the_POAManager().activate();
		final Any any = orb.create_any();
		// The root POA's manager is activated first so that the reference can be called. 1 + 2
		// must come back as 3.
		CalculatorHelper.insert(any, CalculatorHelper.narrow(root.servant_to_reference(new CalculatorImpl())));
		assertEquals(3f, CalculatorHelper.extract(any).add(1, 2));
	}
}
