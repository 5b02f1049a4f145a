package ua.lanredor.shared

object BuildKonfig {

   /**
    * Base URLs end with a slash so relative request paths append directly.
    */
   val BLINK_API: String = "https://api.example/"

   val BLINK_LOCAL_API: String = "http://localhost:8080/"
   val BLINK_MESSENGER_LOCAL_API: String = "http://messenger-service.example:8080/"

   val BLINK_MESSENGER_API: String = "http://203.0.113.10:80/"

   val BLINK_CLIENT_USERNAME: String = "YOUR_CLIENT_ID"

   val BLINK_CLIENT_PASSWORD: String = "YOUR_CLIENT_SECRET"
}
