package services

// The five services start-up registers in app.init2.ServiceRegistry. Nothing calls them, so they
// have no members.

class MessageServiceImpl

class ConversationServiceImpl

class UserServiceImpl

class GroupServiceImpl

class SettingServiceImpl
