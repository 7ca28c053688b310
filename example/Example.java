/*
 * Runs the library once from start to end. It makes a random order ID, writes a small nested order
 * state through TextFormat and prints the result, then prints a successful domain outcome. Last,
 * it gets an address authenticator from a Guice injector and prints the verdict for two addresses.
 * TextFormat only collects lines until result() hands back the whole text.
 */
import com.belremex.productionenvy.framework.AggregateRootObjectID;
import com.belremex.productionenvy.framework.AggregateRootObjectStateRepresentation;
import com.belremex.productionenvy.framework.ChildObjectStateRepresentationImpl;
import com.belremex.productionenvy.framework.DomainInvocationOutcome;
import com.belremex.productionenvy.framework.DomainInvocationOutcome.InvocationOutcome;
import com.belremex.productionenvy.framework.Format;
import com.google.inject.Guice;
import com.syvolin.addressauthenticator.AddressAuthenticator;
import com.syvolin.addressauthenticator.AddressAuthenticatorFactory;
import com.syvolin.addressauthenticator.AddressAuthenticatorModule;
import com.syvolin.addressauthenticator.AuthenticationAddress;

/**
 * A caller of the library: see README.md for how to run it against the stand-in in stubs/.
 */
public class Example
{
    /**
     * The caller's format: one line per container or value.
     */
    static final class TextFormat implements Format<String>
    {
        /**
         * Output builds up here across calls, so each TextFormat serves one outputAs call; reusing
         * it would append a second tree after the first.
         */
        private final StringBuilder text = new StringBuilder();
        
        @Override
        public void format(final String containerName)
        {
            text.append(containerName).append(":\n");
        }
        
        @Override
        public void format(final String stateType, final String attribute, final String value, final String containerName)
        {
            // Nesting shows only through the container name, never through indentation: every
            // value line gets the same two spaces.
            text.append("  ").append(containerName).append('.').append(attribute)
                .append(" (").append(stateType).append(") = ").append(value).append('\n');
        }
        
        @Override
        public String result()
        {
            return text.toString();
        }
    }
    
    public static void main(final String[] args) throws Exception
    {
        AggregateRootObjectID id = new AggregateRootObjectID();
        System.out.println("order ID: " + id);
        
        AggregateRootObjectStateRepresentation state = new AggregateRootObjectStateRepresentation("order",
            new ChildObjectStateRepresentationImpl("id", id.toString(), "string"),
            new ChildObjectStateRepresentationImpl("shipTo",
                new ChildObjectStateRepresentationImpl("zip", "62701", "string")),
            new ChildObjectStateRepresentationImpl("total", "19.99", "decimal"));
        // The walk announces a container before its values and returns to the parent name
        // afterwards. So this prints order:, order.id (string) = the ID, shipTo:, shipTo.zip
        // (string) = 62701, then order.total (decimal) = 19.99.
        String text = state.outputAs(new TextFormat());
        System.out.print(text);
        
        DomainInvocationOutcome outcome = new DomainInvocationOutcome(InvocationOutcome.SUCCESS, "order placed");
        // toString gives just the message, so this prints outcome: order placed, success true.
        System.out.println("outcome: " + outcome + ", success " + outcome.invocationSuccess());
        
        // The server must accept these credentials, or isAuthentic throws
        // AddressAuthenticationException and main ends with it.
        AddressAuthenticator authenticator = Guice.createInjector(new AddressAuthenticatorModule())
            .getInstance(AddressAuthenticatorFactory.class).create("example-id", "example-token");
        AuthenticationAddress known = address("100", "Maple Ave", "Springfield", "IL", "62701");
        AuthenticationAddress unknown = address("999", "Nowhere St", "Springfield", "IL", "62701");
        for (AuthenticationAddress address : new AuthenticationAddress[] {known, unknown})
        {
            System.out.println(address.getStreetNumber() + " " + address.getStreetName() + ", " + address.getCity() + ": "
                + authenticator.isAuthentic(address.getStreetNumber(), address.getStreetName(), address.getCity(),
                                            address.getStateCode(), address.getZipCode5()));
        }
    }
    
    /**
     * Sets only the five fields that the five-part isAuthentic check reads; no ZIP+4 extension is
     * set.
     */
    private static AuthenticationAddress address(final String number, final String street, final String city,
                                                 final String stateCode, final String zip5)
    {
        AuthenticationAddress address = new AuthenticationAddress();
        address.setStreetNumber(number);
        address.setStreetName(street);
        address.setCity(city);
        address.setStateCode(stateCode);
        address.setZipCode5(zip5);
        return address;
    }
}
