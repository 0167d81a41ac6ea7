// Stand-in for Firebase transport's scheduler context builder.
package app.session

class ContextBuilder
