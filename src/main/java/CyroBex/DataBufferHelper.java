/*
 * Marshals a byte array as a CORBA alias of an unbounded octet sequence. write puts a ulong length
 * and then the bytes, and read reads them back in that order. insert and extract move a value
 * through an Any after setting or checking its type code. The type code is built once, lazily, and
 * cached in a static field that every caller shares.
 */
package CyroBex;

public class DataBufferHelper
{
    private static org.omg.CORBA.TypeCode _tc = null;
    private static boolean _working = false;

    static Class typeCodeClass;

    /**
     * Turns a missing class into an unchecked error instead of a checked exception.
     */
    static Class classForName(String className)
    {
            try
            {
                    return Class.forName(className);
            }
            catch(java.lang.ClassNotFoundException e)
            {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
    }

    public static byte[] extract(org.omg.CORBA.Any a) {
	// An Any with any other type code is rejected with MARSHAL.
	if (!a.type().equal(type()))
	    throw new org.omg.CORBA.MARSHAL();
	return read(a.create_input_stream());
    }

    public static String id()
    {
	return new String("IDL:FileDescriptor/DataBuffer:1.0");
    }

    public static void insert(org.omg.CORBA.Any a, byte[] that) {
	a.type(type());
	// The value written goes into the Any only through read_value.
	org.omg.CORBA.portable.OutputStream _out = a.create_output_stream();
	write(_out, that);
	a.read_value(_out.create_input_stream(), type());
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream _ic) {
	byte _osq[];
	int _oslen;
	_oslen = _ic.read_ulong();
	// Lengths above Integer.MAX_VALUE arrive as negative ints and end here.
	if (_oslen < 0)
	    throw new org.omg.CORBA.MARSHAL();
	// The first buffer is capped at 65536 bytes, so a large declared length is not allocated
	// before the bytes arrive.
	_osq = new byte[Math.min(_oslen, 65536)];
	int _off = 0;
	while (_off < _oslen)
	{
	    if (_off == _osq.length)
	        _osq = java.util.Arrays.copyOf(_osq, (int) Math.min((long) _oslen, 2L * _osq.length));
	    int _n = _osq.length - _off;
	    _ic.read_octet_array(_osq, _off, _n);
	    _off += _n;
	}
	return _osq;
    }

    public static org.omg.CORBA.TypeCode type() {
	if (_tc != null)
            return _tc;
	else
	{
            final Class clazz = typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") :
                typeCodeClass;
            synchronized(clazz)
            {
                // Another thread may have built it while this one waited for the lock.
                if (_tc != null)
                    return _tc;
                // A reentrant call made while the type code is being built gets a recursive type
                // code by id instead.
                if (!_working)
                {
                    _working = true;
                    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                    _tc = orb.create_alias_tc(DataBufferHelper.id(),"DataBuffer",orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
                    return _tc;
                }
                else
                    return org.omg.CORBA.ORB.init().create_recursive_tc(DataBufferHelper.id());
            }
	}
    }

    public static void write(org.omg.CORBA.portable.OutputStream _oc, byte[] that)
    {
            // The length comes before the bytes, matching the order read expects.
            _oc.write_ulong(that.length);
            _oc.write_octet_array(that, 0, that.length);
    }

}
