package ua.lanredor.shared

object BuildKonfig {

   /**
    * Base URLs end with a slash so relative request paths append directly.
    */
   val BLINK_API: String = "https://api.example/"

   /**
    * The local server; the system property "blink.stub.url" points it elsewhere (e.g. another port).
    */
   val BLINK_LOCAL_API: String = System.getProperty("blink.stub.url") ?: "http://localhost:8080/"
   val BLINK_MESSENGER_LOCAL_API: String = "http://messenger-service.example:8080/"

   val BLINK_MESSENGER_API: String = "http://203.0.113.10:80/"

   val BLINK_CLIENT_USERNAME: String = "YOUR_CLIENT_ID"

   val BLINK_CLIENT_PASSWORD: String = "YOUR_CLIENT_SECRET"
}
